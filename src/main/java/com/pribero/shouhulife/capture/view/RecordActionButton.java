package com.pribero.shouhulife.capture.view;

public class RecordActionButton {
}
