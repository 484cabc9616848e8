Morning lesson@@onVid01<br>Evening talk@@onVid02<br>Questions and answers@@onVid03<br>end
