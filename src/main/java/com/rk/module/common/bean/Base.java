/*
 * Empty abstract base type; subclasses inherit Serializable and nothing else.
 */
package com.rk.module.common.bean;

import java.io.Serializable;

public abstract class Base implements Serializable {

}
