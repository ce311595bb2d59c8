/*
 * Read-only holder for one VIP product. VipActivity builds each one from a JSON object, and the
 * list adapter reads it through the getters. Both prices stay text exactly as read, so no parsing
 * or rounding happens here.
 */
package com.fenletia.three.entitys;

/**
 * A VIP product as listed on the VIP screen.
 */
public class AppProductInfo {
    private int id;
    private String product_name;
    private String vip_type;
    private String original_price;
    /**
     * getString in VipActivity turns a JSON number into its text form, so 9.9 in the file arrives
     * here as "9.9".
     */
    private String price;

    public AppProductInfo(int id, String product_name, String vip_type, String original_price, String price) {
        this.id = id;
        this.product_name = product_name;
        this.vip_type = vip_type;
        this.original_price = original_price;
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getVip_type() {
        return vip_type;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getPrice() {
        return price;
    }
}
