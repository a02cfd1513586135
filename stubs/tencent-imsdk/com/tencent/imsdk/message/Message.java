// Stand-in for Tencent IM's message body: its elements in order.
package com.tencent.imsdk.message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Message implements Serializable {
    private final List<MessageBaseElement> elements = new ArrayList<>();

    public List<MessageBaseElement> getMessageBaseElements() {
        return elements;
    }

    public void addElement(MessageBaseElement element) {
        elements.add(element);
    }
}
