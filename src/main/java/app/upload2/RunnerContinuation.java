package app.upload2;

import app.steps.StepRunner;

// Suspend state of StepRunner.run; the sign bit of label marks a resumed call.
public final class RunnerContinuation extends C3.c_2 {
    /**
     * savedRunner and the two ints keep run's values across a suspension. result holds the resumed
     * value.
     */
    public StepRunner savedRunner;
    public int firstInt;
    public int secondInt;
    public Object result;
    public int label;
    public final StepRunner runner;

    public RunnerContinuation(StepRunner stepRunner, C3.c_2 continuation) {
        super(continuation);
        this.runner = stepRunner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.runner.run(0, 0, this);
    }
}
