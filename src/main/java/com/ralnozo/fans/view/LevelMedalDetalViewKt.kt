package com.ralnozo.fans.view
