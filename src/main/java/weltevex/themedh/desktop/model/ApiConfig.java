/*
 * Holds a base URL and relative endpoint paths as string constants.
 */
package weltevex.themedh.desktop.model;

public class ApiConfig {

    /**
     * Ends in a slash and the paths lack a leading one, so plain concatenation joins them.
     */
    public final static String baseUrl = "http://advert.example/m/";
    public final static String queryConfigByKey = "api/queryConfigByKey";//获取配置文件
    public final static String getPolicyInfo = "api/getPolicyInfo";
}
