package com.baidu.ugc.record;

public class RecordController {
}
