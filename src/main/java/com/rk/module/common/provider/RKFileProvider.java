package com.rk.module.common.provider;

import android.support.v4.content.FileProvider;

/**
 * 设置 FileProvider
 */
public class RKFileProvider extends FileProvider {

}
