// Stand-in for an unidentified library factory interface (pipeline stage wrapper), declared only so that the merged code compiles.
package modules;

import pipeline.Node;
import pipeline.Stage;

public interface StageFactory {
    Node createStage(Stage stage);
}
