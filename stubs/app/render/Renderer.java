// Stand-in for an unidentified renderer, declared only so that the merged code compiles.
package app.render;

import app.render.args.RenderArgs;

public class Renderer {
    public void render(RenderArgs args) {
    }
}
