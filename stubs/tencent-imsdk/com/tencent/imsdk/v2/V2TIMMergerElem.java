// Stand-in for Tencent IM's merged-forward element; forwards here go one by one, so none is made.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMMergerElem implements Serializable {
}
