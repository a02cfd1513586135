package com.ralnozo.fans.ui
