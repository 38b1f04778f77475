package com.pribero.shouhulife.capture;

public class TestBaiDu {
}
