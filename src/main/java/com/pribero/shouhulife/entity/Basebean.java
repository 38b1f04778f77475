package com.pribero.shouhulife.entity;

import java.io.Serializable;

/**
 * 所有bean的基类
 */
public class Basebean implements Serializable {

}
