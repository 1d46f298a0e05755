/* Stand-in for the banner library's click listener: reports the clicked page. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
