package app.result;

import androidx.lifecycle.Lifecycle;

/**
 * 结果显示接口
 */
public interface ResultView {

    /**
     * 展示加载提示
     */
    public void showLoading();

    /**
     * 隐藏加载提示
     */
    public void hideLoading();

    /**
     * 成功响应
     */
    public void onResult(ApiResult result);

    /**
     * 错误响应
     */
    public void onError(Throwable error);

    /**
     * 获取与Activity的生命周期
     */
    public Lifecycle getLifecycle2();

}
