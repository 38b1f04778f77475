package com.obroto.util

/**
 * 管理员助手
 * 说明：角色码 role 为以下类型之一：
 */
//0未激活
//1用户，机身码 叉*
//2主播，机身码 ㄆ
//3超管（场控） 皇
//4助理，机身码口

fun isManager(role:Int):Boolean{
    var boolean:Boolean= false
    when(role){
        0 -> return  false
        1 -> return  false
        // Roles 2, 3 and 4 count as managers; any code outside 0 to 4 falls through to false.
        2,3,4 -> return  true
    }
    return  boolean
}
