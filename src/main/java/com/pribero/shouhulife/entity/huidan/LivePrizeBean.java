/*
 * Plain public-field holder of head, nick and cost; cost starts as an empty string, not null.
 */
package com.pribero.shouhulife.entity.huidan;

public class LivePrizeBean
{
    public String head;
    public String nick;
    public String cost = "";
}
