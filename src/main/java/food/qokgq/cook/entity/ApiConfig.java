/*
 * Constants for building request addresses, where baseUrl is the prefix and each other constant is
 * a relative path that is appended to it.
 */
package food.qokgq.cook.entity;

public class ApiConfig {

    /**
     * Ends with a slash, and the paths have no leading slash, so plain concatenation such as
     * baseUrl + login gives a well-formed address.
     */
    public static final String baseUrl = "https://203.0.113.10/m/";

    public static final String register = "api/doRegister";  // 注册接口
    public static final String login = "api/dologin";  // 登录接口
    public static final String modifyPw = "api/updatePsw"; // 修改密码
    public static final String modifyVip = "api/updateVip"; // 修改会员
    public static final String queryVipPriceByKey = "api/queryVipPriceByKey"; // 查询会员
    public static final String queryConfigByKey = "api/queryConfigByKey"; // 查询配置
    public static final String delAccount = "api/delAccount";   // 删除账号
}
