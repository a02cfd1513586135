// Stand-in for Tencent IM's text element.
package com.tencent.imsdk.message;

public class TextElement extends MessageBaseElement {
    private final String textContent;

    public TextElement(String textContent) {
        this.textContent = textContent;
    }

    public String getTextContent() {
        return textContent;
    }
}
