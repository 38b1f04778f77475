package com.pribero.shouhulife.capture.record;

public class RecordRatioConfig {
}
