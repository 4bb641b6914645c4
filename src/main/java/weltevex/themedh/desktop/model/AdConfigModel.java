/*
 * Mutable holder for a server response: a status code, a message, a string-to-string map and two
 * int flags. It offers only plain getters and setters, with no checks.
 */
package weltevex.themedh.desktop.model;

import java.util.Map;

public class AdConfigModel {

    /**
     * These are reference values for code. A new instance has code 0, which equals ERRORCODE until
     * setCode is called.
     */
    public static final int ERRORCODE = 0;
    public static final int SUCCESSCODE = 200;//成功
    public static final int USEREXISTCODE = 1;

    private int vacation;
    private int closeAd;
    private int code;
    private String msg;
    private Map<String,String> obj;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored map reference itself, so caller changes show here; null until setObj
     * runs.
     */
    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }
}
