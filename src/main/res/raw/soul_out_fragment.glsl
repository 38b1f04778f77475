precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform float progress;

void main() {
    float scale = 1.0 + 0.5 * progress;
    vec2 uv = (textureCoordinate - 0.5) / scale + 0.5;
    vec4 base = texture2D(inputImageTexture, textureCoordinate);
    vec4 soul = texture2D(inputImageTexture, uv);
    gl_FragColor = mix(base, soul, 0.4 * (1.0 - progress));
}
