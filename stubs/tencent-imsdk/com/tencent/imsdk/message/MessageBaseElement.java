// Stand-in for Tencent IM's message element base type.
package com.tencent.imsdk.message;

import java.io.Serializable;

public abstract class MessageBaseElement implements Serializable {
}
