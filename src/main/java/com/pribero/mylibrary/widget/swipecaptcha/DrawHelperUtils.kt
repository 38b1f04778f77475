/*
 * Appends a half-circle whose diameter runs from start to end, drawn as two cubic Bezier curves
 * that each cover a quarter. The caller must leave the path's current point at start, because
 * cubicTo draws from there and nothing here moves the pen.
 */
package com.pribero.mylibrary.widget.swipecaptcha

import android.graphics.Path
import android.graphics.PointF

/**
 * 以起始点和终止点为直径两端绘制半圆弧
 *
 * @param start 起始点
 * @param end 终止点
 * @param path 路径图形
 * @param outer 方向(顺时针、逆时针)
 */
fun drawPartCircle(start: PointF, end: PointF, path: Path, outer: Boolean) {
    // topPoint is the midpoint of start and end, which is the circle's centre, and r is half their
    // distance. For start (0,0) and end (0,20) that gives a centre of (0,10) and r of 10.
    val topPoint = PointF(
        start.x + (end.x - start.x) / 2,
        start.y + (end.y - start.y) / 2
    )
    val r = Math.sqrt(
        Math.pow((topPoint.x - start.x).toDouble(), 2.0)
                + Math.pow(
            (topPoint.y - start.y).toDouble(),
            2.0
        )
    ).toFloat()
    // k sets how far each control point lies from its anchor, as a fixed fraction of r. With r of
    // 10 it is about 5.52.
    val k = 0.55191505f * r
    //控制方向
    var flag = -1
    // Equal x means a vertical diameter, so the arc bulges along x. flag is 1 when the arc runs
    // downward and -1 otherwise. Identical points give r of 0, so both curves collapse onto that
    // point.
    if (start.x == end.x) {
        if (end.y - start.y > 0) flag = 1 else flag = -1
        //分割圆90°如下
        // ①②
        // ③④
        if (outer) {
            //②④象限
            path.cubicTo(
                start.x + flag * k, start.y, topPoint.x + flag
                        * r, topPoint.y - flag * k, topPoint.x + flag * r, topPoint.y
            )
            // For outer with start (0,0) and end (0,20), the first curve reaches (10,10) and this
            // one returns to (0,20), bulging toward +x. The inner branch mirrors this toward -x.
            path.cubicTo(
                topPoint.x + flag * r, topPoint.y + flag * k, end.x
                        + flag * k, end.y, end.x, end.y
            )
        } else {
            //①③象限
            path.cubicTo(
                start.x - flag * k, start.y, topPoint.x - flag
                        * r, topPoint.y - flag * k, topPoint.x - flag * r, topPoint.y
            )
            path.cubicTo(
                topPoint.x - flag * r, topPoint.y + flag * k, end.x
                        - flag * k, end.y, end.x, end.y
            )
        }
    } else {
        // Any pair whose x differs takes this branch, which bulges along y. For start (0,0) and
        // end (20,0), the outer arc passes through (10,-10) and the inner one through (10,10).
        if (end.x - start.x > 0) flag = 1 else flag = -1
        // 分割圆90°如下
        // ①②
        // ③④
        if (outer) {
            // ②④象限
            path.cubicTo(
                start.x, start.y - flag * k, topPoint.x - flag
                        * k, topPoint.y - flag * r, topPoint.x, topPoint.y - flag * r
            )
            path.cubicTo(
                topPoint.x + flag * k, topPoint.y - flag * r, end.x,
                end.y - flag * k, end.x, end.y
            )
        } else {
            // ①③象限
            path.cubicTo(
                start.x, start.y + flag * k, topPoint.x - flag
                        * k, topPoint.y + flag * r, topPoint.x, topPoint.y + flag * r
            )
            path.cubicTo(
                topPoint.x + flag * k, topPoint.y + flag * r, end.x,
                end.y + flag * k, end.x, end.y
            )
        }
    }
}
