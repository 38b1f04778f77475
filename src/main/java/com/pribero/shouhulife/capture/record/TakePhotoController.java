package com.pribero.shouhulife.capture.record;

public class TakePhotoController {
}
