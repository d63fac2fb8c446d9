/*
 * Mutable bean for a response that carries a status code, a message, a string-to-string map and
 * two int fields, closeAd and vacation. It has no logic: each field is read and written only
 * through its own getter and setter.
 */
package food.qokgq.cook.entity;

import java.util.Map;

public class AdConfigModel {
    private int closeAd;
    private int code;
    private String msg;
    /**
     * Null until setObj is called, so callers must check it before reading entries.
     */
    private Map<String, String> obj;
    private int vacation;

    public Map<String, String> getObj() {
        return this.obj;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }

    /**
     * These are the expected values of code. The existing comments mark 200 as the normal return
     * and 0 as the error case, and 1 is a separate status.
     */
    public static final int SUCCESSCODE = 200;    // 正常返回
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;    // 异常情况

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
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
}
