/*
 * Classifies integer role codes with one stateless membership check.
 */
package com.pribero.shouhulife.ui.logic

class LiveAdminUtil {

    //判断是否是管理员（角色2、3、4）
    fun isAdmin(role: Int): Boolean {
        return 2 == role || 4 == role || 3 == role
    }
}
