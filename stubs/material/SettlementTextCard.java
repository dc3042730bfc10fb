// Stand-in for Compose UI/foundation/material3/animation (material.SettlementTextCard): members the callers use; layout, drawing and animation do nothing.
package material;

public interface SettlementTextCard {
}
