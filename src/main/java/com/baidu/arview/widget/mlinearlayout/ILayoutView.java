/*
 * Contract for views that hold a data item of type T and a position, and refresh when told to.
 */
package com.baidu.arview.widget.mlinearlayout;

/**
 * 定义布局必须实现接口
 */
public interface ILayoutView<T> {
    //添加数据
    void setDataSource(T data);
    void setPosition(int position);
    //获取添加数据
    T getDataSource();
    //通知更新
    void notifyDataSetChanged();
}
