/*
 * Fills RouteTestActivity's routed fields from the extras of its launch intent.
 */
package com.valrenor.module.marriage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RouteTestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a RouteTestActivity, or this cast throws ClassCastException.
    RouteTestActivity substitute = (RouteTestActivity)target;
    // When the intent has no num extra, the field's current value is kept as the default.
    substitute.num = substitute.getIntent().getIntExtra("num", substitute.num);
    // routeBean has no fallback: a missing extra sets it to null.
    substitute.routeBean = substitute.getIntent().getStringExtra("routeBean");
  }
}
