package com.baidu.arview.beauty.view;

public class BeautifulDialog {
}
