/*
 * Groups an order, its shipping object and a prompt message into one Serializable holder; each
 * field is stored and returned as given by plain getters and setters, with no checks.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class OrderDetailsBean implements Serializable {
    private OrderBean order;
    private ShippIngBean shipping;
    private String promptMessage;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public ShippIngBean getShipping() {
        return shipping;
    }

    public void setShipping(ShippIngBean shipping) {
        this.shipping = shipping;
    }

    public String getPromptMessage() {
        return promptMessage;
    }

    public void setPromptMessage(String promptMessage) {
        this.promptMessage = promptMessage;
    }
}
