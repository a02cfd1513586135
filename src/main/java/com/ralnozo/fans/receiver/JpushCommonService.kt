/*
 * Declares an empty subclass of JPush's JCommonService that adds no behaviour.
 */
package com.ralnozo.fans.receiver

import cn.jpush.android.service.JCommonService

class JpushCommonService : JCommonService()
