package com.baidu.processor.widget.dialog;

public class CommonDialog {
}
