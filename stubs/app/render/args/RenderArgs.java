// Stand-in for an unidentified renderer's arguments, declared only so that the merged code compiles.
package app.render.args;

public class RenderArgs {
}
