package com.sylelin.lsb.adapter.entity;

/**
 * A result carrying a value of type T. Only named as a LiveData type; no member is used.
 */
public class ResultEntity<T> {
}
