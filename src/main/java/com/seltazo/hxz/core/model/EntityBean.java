package com.seltazo.hxz.core.model;

import java.io.Serializable;

/**
 * item实体，需要实现序列化
 */
public class EntityBean implements Comparable,Serializable{
    @Override
    public int compareTo(Object o) {
        // Only the same instance compares as 0. Other objects are ordered by their identity hash.
        return this==o?0:Integer.compare(System.identityHashCode(this), System.identityHashCode(o));
    }
}
