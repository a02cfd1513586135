package com.ralnozo.fans.ui.message.fragment
