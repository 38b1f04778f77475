package com.misarex.shouhulife.entity;

import java.io.Serializable;

/**
 * 公共实体基类
 */
public class Basebean implements Serializable { //Serializable 该接口允许对象支持 JAVA 默认的序列化机制

}
