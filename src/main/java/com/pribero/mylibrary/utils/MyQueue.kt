/*
 * A first-in, first-out queue over a LinkedList: enQueue appends at the tail and deQueue removes
 * from the head.
 */
package com.pribero.mylibrary.utils

import java.util.LinkedList

class MyQueue {
    private val list = LinkedList<Any?>() //双向链表实现队列
    fun clear() {
        list.clear() // 清除
    }

    fun QueueEmpty(): Boolean {
        return list.isEmpty() // 判断队列是否为空
    }

    fun enQueue(`object`: Any?) {
        list.addLast(`object`) // 添加元素
    }

    /**
     * An empty queue returns the string "-1", not null.
     */
    fun deQueue(): Any? {
        return if (!list.isEmpty()) list.removeFirst() else "-1" //移除第一个。
    }

    fun QueueLength(): Int {
        return list.size // 求长度
    }

    fun QueuePeek(): Any? {
        return list.first // 获取第一个
    }
}
