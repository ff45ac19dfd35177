package app.result;

/**
 * api 结果接口
 */
public interface ApiResult {

    /**
     * 返回值
     * @return ObjectData
     */
    public Object data();

    /**
     * 是否为成功
     * @return boolean
     */
    public boolean isSuccess();

    /**
     * 返回消息
     */
    public String message();

}
