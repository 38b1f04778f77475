package com.baidu.ugc.editvideo.record.source;

public class PlayerDataSource {
}
