package com.ralnozo.fans.ui.conmunication.adapter
