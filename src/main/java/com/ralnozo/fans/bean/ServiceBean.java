/*
 * Bundles the customer-service page text with the list of service accounts a user can contact.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 客服中心
 */
public class ServiceBean implements Serializable {
    public String desc;//说明，换行为字面的 \\n
    public List<ServiceDataBean> customerService;//客服

    public String getDesc() {
        return desc;
    }

    public List<ServiceDataBean> getCustomerService() {
        return customerService;
    }
}
