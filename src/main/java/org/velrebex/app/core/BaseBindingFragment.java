package org.velrebex.app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import javax.inject.Inject;

import org.velrebex.app.App;
import org.velrebex.app.util.Exceptional;

import solutions.alterego.androidbound.ViewModel;
import solutions.alterego.androidbound.android.interfaces.INeedsBoundView;
import solutions.alterego.androidbound.interfaces.IViewBinder;

/**
 * Base class for fragments
 */
public class BaseBindingFragment extends BaseFragment {

    /**
     * This is null until setViewModel runs, because injection happens there and not at
     * construction.
     */
    @Inject
    IViewBinder mViewBinder;
    private ViewModel mViewModel;
    private View mView;

    /**
     * Interface Getter for a data binder.
     * @return IViewBinder
     */
    public IViewBinder getViewBinder(){
        return mViewBinder;
    }


    /**
     * Getter for viewmodel.
     * @return ViewModel.
     */
    public ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Stores the view model, injects this fragment, inflates the layout and binds views. Throws if
     * the view model is null, the binder is null, or layoutResId is 0. Returns the inflated root
     * view.
     */
    public View setViewModel(ViewModel viewModel, Bundle state, int layoutResId){

        mViewModel = viewModel;
        // Injection must come before the checks below, or getViewBinder() would still return null.
        App.getComponent().inject((BaseBindingFragment) this);

        // The field is assigned before this check, so a null argument still replaces an earlier
        // view model before the exception is thrown.
        if(mViewModel == null){
            throw new RuntimeException("mViewModel cannot be null!");
        }
        if(getViewBinder() == null){
            throw new RuntimeException("getViewBinder must not be null!");
        }
        if(layoutResId == 0){
            throw new RuntimeException("layoutRes must not be 0!");
        }

        // The view model gets its parent activity and saved state before the binder inflates the
        // layout against it.
        mViewModel.setParentActivity(getActivity());
        mViewModel.onCreate(state);
        mView = mViewBinder.inflate(getActivity(), mViewModel,
                layoutResId,  null);
        // ButterKnife needs the inflated tree, so it must follow inflate.
        ButterKnife.bind(this, mView);
        // Only view models that implement INeedsBoundView receive the root view.
        if (mViewModel instanceof INeedsBoundView){
            ((INeedsBoundView) mViewModel).setBoundView(mView);
        }
        return mView;
    }



    /**
     * Instance life cycle onResume
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getViewModel() != null) {
            getViewModel().onResume();
        }
    }

    /**
     * Instance life cycle onActivityResult
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // instanceof is false for null, so a missing view model is skipped without a separate null
        // check.
        if (getViewModel() instanceof INeedsOnActivityResult) {
            ((INeedsOnActivityResult) getViewModel()).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Instance life cycle onPause
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getViewModel() != null) {
            getViewModel().onPause();
        }
    }

    /**
     * Instance life cycle onSaveInstanceState
     * @param outState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (getViewModel() != null) {
            getViewModel().onSaveInstanceState(outState);
        }
    }


    /**
     * Passes the app ready event on to the view model if it follows the app ready lifecycle.
     * @param appReady Whether the app is ready or not.
     */
    @Override
    public void onAppReady(Exceptional<Boolean> appReady) {
        super.onAppReady(appReady);
        if (getViewModel() instanceof IAppReadyLifecycle) {
            ((IAppReadyLifecycle) getViewModel()).onAppReady(appReady);
        }
    }

    /**
     * Passes the app not ready event on to the view model if it follows the app ready lifecycle.
     * @param appNotReady Whether the app is ready or not.
     */
    @Override
    public void onAppNotReady(Exceptional<Boolean> appNotReady) {
        super.onAppNotReady(appNotReady);
        if (getViewModel() instanceof IAppReadyLifecycle) {
            ((IAppReadyLifecycle) getViewModel()).onAppNotReady(appNotReady);
        }
    }

    /**
     * Passes an app error on to the view model if it follows the app ready lifecycle.
     * @param throwable
     */
    @Override
    public void onAppError(Throwable throwable) {
        super.onAppError(throwable);
        if (getViewModel() instanceof IAppReadyLifecycle) {
            ((IAppReadyLifecycle) getViewModel()).onAppError(throwable);
        }
    }
    /**
     * Instance life cycle onDestroy
     */
    @Override
    public void onDestroy() {
        // Bindings are cleared before the view model is disposed. Both references are then
        // dropped, so the fragment holds neither after destruction.
        super.onDestroy();
        if (getViewBinder() != null) {
            getViewBinder().clearBindingForViewAndChildren(mView);
        }
        if (getViewModel() != null) {
            getViewModel().dispose();
            mViewModel = null;
        }
        mView = null;
    }

    /**
     *  Asks the current activity whether its layout is right-to-left.
     *
     *  @return      true: right align elements in layout
     *               false: left align elements in layout, also when the current activity
     *               is not a base activity
     */
    public boolean isRtlLayout() {
        // Stays false when the current activity is neither kind, including when it is null.
        boolean isRtlLayout = false;
        BaseActivity baseActivity = null;
        Activity context = mActivityManager.getCurrentActivity();
        if ( context instanceof BaseActivity ) {
            baseActivity = (BaseActivity) context;
            isRtlLayout = baseActivity.isRtlLayout();
        } else if ( context instanceof BaseBindingActivity ) {
            BaseBindingActivity baseBindingActivity = (BaseBindingActivity) context;
            isRtlLayout = baseBindingActivity.isRtlLayout();
        }
        return isRtlLayout;
    }
}
