package icons;

/** The title font of the top bar on the agent-key screens (the bar takes a font family there). */
public interface AgentKeyIcon extends T0.n_2, font.FontFamilySpec {
}
