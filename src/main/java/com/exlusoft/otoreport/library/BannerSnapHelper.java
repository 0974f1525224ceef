package com.exlusoft.otoreport.library;

import androidx.recyclerview.widget.LinearSnapHelper;

/** Snaps a banner list so that the banner nearest its centre settles in the middle. */
public class BannerSnapHelper extends LinearSnapHelper {
}
