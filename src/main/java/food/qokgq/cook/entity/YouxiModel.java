/*
 * LitePal-persisted record of public string fields with no methods. Extending LitePalSupport gives
 * it save and query operations, and every field, including score, is stored as text.
 */
package food.qokgq.cook.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {

    public String biaoqian;
    public String huamian;
    public String renqi;

    public String image;
    public String sysId;
    public String title;
    public String type;
    public String yunyingshang;
    public String score;

}
