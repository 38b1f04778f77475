precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform float progress;

void main() {
    float a = 6.2831853 * progress;
    vec2 p = textureCoordinate - 0.5;
    vec2 uv = vec2(p.x * cos(a) - p.y * sin(a), p.x * sin(a) + p.y * cos(a)) + 0.5;
    gl_FragColor = texture2D(inputImageTexture, fract(uv));
}
