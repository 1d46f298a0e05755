/*
 * Serializable type with no fields or methods, so its instances carry no data.
 */
package com.valrenor.module.marriage.bean;

import java.io.Serializable;

public class PhoneCodeBean implements Serializable {
}
