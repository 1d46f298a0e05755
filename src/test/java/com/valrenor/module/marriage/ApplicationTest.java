/*
 * Checks under Robolectric, with no server, that the manifest's application is MyApplication and
 * that its setup ran. It expects a BaseApplication instance, FULL_TASK_EXECUTOR to be set, and
 * X-Requested-With as the first common OkGo header.
 */
package com.valrenor.module.marriage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lzy.okgo.OkGo;
import com.rk.module.common.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    @Test
    public void applicationSetsUpFromTheManifest() {
        assertEquals(MyApplication.class, RuntimeEnvironment.getApplication().getClass());
        assertNotNull(BaseApplication.getIns());
        assertNotNull(MyApplication.FULL_TASK_EXECUTOR);
        // Only the first key in the header map's iteration order is compared.
        assertEquals("X-Requested-With", OkGo.getInstance().getCommonHeaders().headersMap.keySet().iterator().next());
    }
}
