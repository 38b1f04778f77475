precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform float progress;

void main() {
    gl_FragColor = texture2D(inputImageTexture, fract(textureCoordinate * 3.0));
}
