// Stand-in for Tencent IM's offline push settings (nothing is pushed here).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
