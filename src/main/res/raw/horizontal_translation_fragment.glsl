precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform float progress;

void main() {
    vec2 uv = vec2(fract(textureCoordinate.x + progress), textureCoordinate.y);
    gl_FragColor = texture2D(inputImageTexture, uv);
}
