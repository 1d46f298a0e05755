/*
 * Subclasses supply a layout id and a handler for MessageEvent. The base class inflates the view,
 * binds it and keeps EventBus registration in step with the fragment's lifecycle.
 */
package com.rk.module.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rk.module.common.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment base: inflates getLayout(), binds its views, and hands each MessageEvent to
 * onBaseMessageEvent while the fragment is registered (from creation to destruction).
 */
public abstract class CommonBaseFragment extends Fragment {
    protected Activity activity;
    private Unbinder unbinder;

    protected abstract int getLayout();

    protected abstract void onBaseMessageEvent(MessageEvent event);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects a subscriber that has no @Subscribe method. The final method below
        // gives every subclass one, so registering here works even when a subclass declares none.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields when the view goes away; unbinder stays null if
        // onCreateView never ran.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Matches the register in onCreate, so the bus stops holding this fragment and delivering
        // events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public final void onCommonBaseMessageEvent(MessageEvent event) {
        // Null events never reach the subclass.
        if (event == null) return;
        onBaseMessageEvent(event);
    }
}
